package config;

/**
 * The desktop flavour's configuration, bound next to its menu bar (MenuProvider case 0); no
 * caller reads a member of it yet.
 */
public final class Configuration {
}
