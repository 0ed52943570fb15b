// Stand-in for the custom-tabs library's toolbar colour settings.
package tabstyle;

public class ToolbarParams {
    public int toolbarColor;
}
