/*
 * Declares an empty base type; AppServiceFactory kind 3 casts its source to this type before
 * returning the default Settings.
 */
package app.di;

public class ProviderModuleBase {

}
