package app.components;

/**
 * The services module's component; bound by ComponentBindingProvider case 3.
 */
public class ServiceComponent {
}
