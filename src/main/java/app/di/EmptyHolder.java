/*
 * Memberless class; GameSettingsFactory only checks that its instance is non-null.
 */
package app.di;

public class EmptyHolder {}
