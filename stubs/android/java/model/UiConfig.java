// Stand-in for the update library's UiConfig: the dialog look; the stand-in shows the custom layout.
package model;

public class UiConfig {
    private String uiType = "SIMPLE";
    private int customLayoutId;

    public void setUiType(String uiType) { this.uiType = uiType; }
    public void setCustomLayoutId(int customLayoutId) { this.customLayoutId = customLayoutId; }
    public int getCustomLayoutId() { return customLayoutId; }
}
