/*
 * Builds a save/load screen with a menu bar holding load and save buttons, a header label, an
 * optional button that copies the current notation, and a grid of slot buttons named from the save
 * store. The constructor creates every widget once and then calls relayout. Relayout clears the
 * table and re-adds those same widgets sized to the given screen, so it can run again on each
 * resize. The copy button writes the notation text to the system clipboard and shows a toast.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Clipboard;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

@AutoFactory
public class SaveLoadScreen extends Screen
{
    public final saves.SaveStore saveStore;
    public final localization.Localizer localizer;
    public final logging.Logger log;
    public final app.ui.WidgetFactory skin;
    public final Button loadButton;
    public final Button saveButton;
    public final widgets.Widget copyButton;
    public final Label saveLabel;
    public final widgets.Widget[] slotButtons;
    public final app.screens2.Labeled notation;
    public final dialogs.Dialogs dialogs;
    public saves.SaveRequest dialog;

    public SaveLoadScreen(
        @Provided saves.SaveStore saveStore,
        @Provided app.ui.WidgetFactory skin,
        @Provided localization.Localizer localizer,
        @Provided logging.LogSettings logSettings,
        @Provided values.ValueProvider<Clipboard> clipboard,
        @Provided platform.FeatureFlags featureFlags,
        @Provided achievements.AchievementTracker messages,
        @Provided app.screens2.Labeled notation,
        dialogs.Dialogs dialogs,
        mb.ScreenSize screenSize
    )
    {
        log = logSettings.getLogger(SaveLoadScreen.class);
        this.skin = skin;
        this.notation = notation;
        this.dialogs = dialogs;
        // The slot array is sized once here, and relayout only rearranges its buttons.
        final int slotCount = featureFlags.isExtended() ? 12 : 8;

        this.saveStore = saveStore;
        this.localizer = localizer;

        loadButton = skin.createAltButton(androidx.fragment.app.n_2.a(2), new DialogAction(dialogs, 2));
        saveButton = skin.createAltButton(androidx.fragment.app.n_2.a(4), new DialogCommand(dialogs, 8));

        saveLabel = skin.createLabelWithFont("Save Game", skin.fonts.getHeaderFont());

        copyButton = skin.createDefaultButton(
            "SFEN", new Runnable()
            {
                @Override
                public void run()
                {
                    // Does nothing for format 1, the same case in which relayout leaves this
                    // button out.
                    if (notation.getFormat() == 1) return;

                    // The clipboard is read on each click rather than at construction, and a null
                    // one is only logged.
                    Clipboard systemClipboard = clipboard.value;
                    if (systemClipboard != null)
                    {
                        systemClipboard.setContents(notation.getText());
                        // Format 2 gives "FEN copied to clipboard!"; any other format that reaches
                        // here gives "SFEN copied to clipboard!".
                        messages.showToast(
                            (notation.getFormat() == 2
                                ? "FEN"
                                : "SFEN")
                                + " copied to clipboard!"
                        );
                    } else log.warn("Clipboard is null!");
                }
            }
        );

        slotButtons = new widgets.Widget[slotCount];
        for (int i = 0; i < slotCount; i++)
        {
            // Labels are fixed at construction from getSlotName; relayout reuses these buttons
            // without re-reading the store.
            slotButtons[i] = skin.createDefaultButton(getSlotName(i), new SlotRunnable(this, i, 0));
        }

        relayout(screenSize);
    }

    public final String slotKey(int index)
    {
        // Zero-based: index 0 gives "Slot0", so eight slots use Slot0 to Slot7.
        return "Slot" + index;
    }

    public final String getSlotName(int index)
    {
        String name = "";
        try
        {
            String key = saveStore.getKey(slotKey(index));
            name = saveStore.preferences.getString(key);
        }
        catch (RuntimeException e)
        {
            // a slot that cannot be read is shown as "?"
        }
        // An empty stored name shows as "?" too, the same as a failed read.
        return name.isEmpty() ? "?" : name;
    }

    @Override
    public void relayout(mb.ScreenSize screenSize)
    {
        validate();

        final float width = screenSize.width;

        Table menuTable = layout.TableFactory.createMenuBar(
            width, 150,
            loadButton, saveButton
        );
        widgets.WidgetUtils.setUniform(java.util.Arrays.asList(loadButton, saveButton), true);

        clearChildren();
        add(menuTable).prefWidth(width).top();
        row();

        add(saveLabel);
        row();
        if (notation.getFormat() != 1)
        {
            add(copyButton).prefWidth(200);
            row();
        }

        // Three quarters of the screen height bounds the grid vertically; fitGrid turns it into a
        // row count as it turns the width into a column count.
        final float maxGridWidth = screenSize.height * 3.0f / 4.0f;
        final widgets.Widget[] slotButtons = this.slotButtons;
        // Both fits use 200-wide cells with 30 gaps, the same sizes the loop applies through
        // prefSize and padLeft.
        layout.TableFactory.GridFit columns = layout.TableFactory.fitGrid(width, 200, 30);
        layout.TableFactory.GridFit rows = layout.TableFactory.fitGrid(maxGridWidth, 200, 30);
        final int length = slotButtons.length;

        // fills the grid row by row until all slot buttons are placed
        Table slotsTable = new Table();
        int i = 0;
        // The counter i runs across both loops, so each row resumes where the last stopped; with 3
        // columns and 8 slots, the rows get 3, 3 and 2 buttons.
        for (int rowIndex = 0; rowIndex < rows.count; rowIndex++)
        {
            for (int column = 0; column < columns.count && i < length; i++, column++)
            {
                Cell cell = slotsTable.add(slotButtons[i]).prefSize(200);
                // Only cells after the first get the gap, so each row starts flush left.
                if (column > 0) cell.padLeft(30);
            }
            slotsTable.row().padTop(30);
            if (i >= length) break;
        }
        add(slotsTable).prefWidth(width).expand();
    }

    @Override
    public String getTitle()
    {
        return "Save/Load Game";
    }

    @Override
    public void onShow()
    {
    }

    @Override
    public boolean isFullScreen()
    {
        return false;
    }
}
