package oracle.forms.handler;

/**
 * Marks, in a MenuInfo item list, the end of the submenu the last open submenu item started.
 */
public class EndSubmenu
{
}
