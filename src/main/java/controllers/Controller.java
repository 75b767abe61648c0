package controllers;

/**
 * A controller handed on by ModuleSwitchProvider's default case.
 */
public class Controller {
}
