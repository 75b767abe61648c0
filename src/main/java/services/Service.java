package services;

/**
 * A service handed on by ModuleSwitchProvider case 1.
 */
public class Service {
}
