// Stand-in for net.gotev:uploadservice 4.x RequestObserverDelegate: what a subscriber hears of an upload, on the main thread.
package net.gotev.uploadservice.observer.request;

import android.content.Context;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;

public interface RequestObserverDelegate {

    void onProgress(Context context, UploadInfo uploadInfo);

    /** The server answered with a 2xx or 3xx status. */
    void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    /** The upload failed, or the server answered with another status. */
    void onError(Context context, UploadInfo uploadInfo, Throwable exception);

    /** After onSuccess or onError. */
    void onCompleted(Context context, UploadInfo uploadInfo);

    /** The upload ended while the subscriber was not resumed, so it heard none of the above. */
    void onCompletedWhileNotObserving();
}
