package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import dialogs.Dialogs;
import dialogs.RatePrompt;
import menu.MenuBar;
import menu.MenuBuilder;
import promotion.PromotedApps;

public class MenuProviderTest {

    @Test
    public void theUndoItemRunsOnItsShortcutZ() {
        List<String> calls = new ArrayList<>();
        Dialogs dialogs = (Dialogs) Proxy.newProxyInstance(Dialogs.class.getClassLoader(),
                new Class<?>[] {Dialogs.class}, (proxy, method, args) -> calls.add(method.getName()));
        MenuBuilder builder = new MenuBuilder(Collections::emptyList, new MenuBuilder.Option(true, 0),
                Collections::emptyList, new MenuBuilder.Option(false, 0), new RatePrompt(""),
                new PromotedApps(Collections.emptyList()), () -> dialogs);
        MenuBar bar = (MenuBar) new MenuProvider(new Module(), () -> builder, 1).get();

        assertEquals(List.of("Game", "Play", "Store"), List.of(bar.menus.get(0).title, bar.menus.get(1).title,
                bar.menus.get(2).title));
        assertTrue(bar.press('z'));
        bar.press('R');
        assertEquals(List.of("undo", "restartGame"), calls);
    }
}
