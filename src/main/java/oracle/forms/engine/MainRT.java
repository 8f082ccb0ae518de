package oracle.forms.engine;

/**
 * The applet as run by the runtime: the same client as Main, except that the status bar never
 * starts or stops its busy indicator for it (FormStatusBar tests for this class).
 */
public class MainRT extends Main
{
}
