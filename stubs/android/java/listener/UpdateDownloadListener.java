// Stand-in for the update library's UpdateDownloadListener: progress of the apk download, called on the main thread.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
