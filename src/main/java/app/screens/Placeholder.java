/*
 * An empty class with no fields, methods or constructors declared.
 */
package app.screens;

public class Placeholder {}
