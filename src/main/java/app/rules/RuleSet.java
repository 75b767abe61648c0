package app.rules;

/**
 * The game's rule set; bound by CommandBindingProvider case 0 and read by ConfigFactory case 2.
 */
public class RuleSet {
}
