package components;

/**
 * A component handed on by ModuleBindingProvider case 0.
 */
public class Component {
}
