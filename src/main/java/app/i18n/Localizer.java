package app.i18n;

/**
 * The UI's text by bundle and English key (localization.Localizer implements it).
 */
public interface Localizer extends i18n.Localizer {
}
