// Stand-in for the update library's UpdateConfig: the update settings; force and alwaysShowDownLoadDialog are acted on.
package model;

// The wifi check, md5 check and notification icon are taken and not used (no notification here, no md5 given).
public class UpdateConfig {
    private boolean checkWifi, alwaysShowDownLoadDialog, force, needCheckMd5;
    private int notifyImgRes;

    public void setCheckWifi(boolean checkWifi) { this.checkWifi = checkWifi; }
    public void setAlwaysShowDownLoadDialog(boolean show) { this.alwaysShowDownLoadDialog = show; }
    public boolean isAlwaysShowDownLoadDialog() { return alwaysShowDownLoadDialog; }
    public void setForce(boolean force) { this.force = force; }
    public boolean isForce() { return force; }
    public void setNeedCheckMd5(boolean needCheckMd5) { this.needCheckMd5 = needCheckMd5; }
    public void setNotifyImgRes(int notifyImgRes) { this.notifyImgRes = notifyImgRes; }
}
