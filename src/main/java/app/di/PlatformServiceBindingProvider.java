/*
 * Passes one of four platform services from an injected provider into the graph, with the kind
 * fixed at construction. Each get() reads source, casts the value to the type for its kind, checks
 * that the module reference is set and returns the value unchanged. Nothing is cached, so every
 * call sees whatever source returns at that moment.
 */
package app.di;

import javax.inject.Provider;

import app.feedback.FeedbackSender;
import app.ui.InstalledAppChecker;
import sharing.ShareService;
import app.ui.UiTheme;

import java.util.Objects;

/**
 * Passes a platform service through by kind: 0 theme, 1 feedback, 2 sharing, anything else the app
 * checker. The source must return the type its kind expects.
 */
public final class PlatformServiceBindingProvider implements Provider {

    public final int kind;
    public final PlatformModule holder;
    public final Provider source;

    public PlatformServiceBindingProvider(PlatformModule platformModule, Provider source, int kind) {
        this.kind = kind;
        this.holder = platformModule;
        this.source = source;
    }

    @Override
    public Object get() {
        Object obj;
        // Any kind other than 0 to 2, including negative values, falls to the default and expects
        // an InstalledAppChecker.
        switch (this.kind) {
            case 0:
                PlatformModule platformModule = this.holder;
                // The source is read before the module check, so a source of the wrong type throws
                // ClassCastException before a null module is noticed.
                UiTheme uiTheme = (UiTheme) this.source.get();
                Objects.requireNonNull(platformModule);
                obj = uiTheme;
                break;
            case 1:
                PlatformModule platformModule1 = this.holder;
                FeedbackSender feedbackSender = (FeedbackSender) this.source.get();
                Objects.requireNonNull(platformModule1);
                obj = feedbackSender;
                break;
            case 2:
                PlatformModule platformModule2 = this.holder;
                ShareService shareService = (ShareService) this.source.get();
                Objects.requireNonNull(platformModule2);
                obj = shareService;
                break;
            default:
                PlatformModule platformModule3 = this.holder;
                InstalledAppChecker installedAppChecker = (InstalledAppChecker) this.source.get();
                Objects.requireNonNull(platformModule3);
                obj = installedAppChecker;
                break;
        }
        // A null service fails here with the message rather than at first use.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
