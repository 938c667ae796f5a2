// Stand-in for net.gotev:uploadservice 4.x UploadInfo: where one upload stands.
package net.gotev.uploadservice.data;

/**
 * Has no getters here, unlike the library's, which exposes progress and upload rate.
 */
public class UploadInfo {

    private final String uploadId;
    private final long startTime;
    private final long uploadedBytes;
    private final long totalBytes;

    public UploadInfo(String uploadId, long startTime, long uploadedBytes, long totalBytes) {
        this.uploadId = uploadId;
        this.startTime = startTime;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "UploadInfo{" + uploadId + ", " + uploadedBytes + "/" + totalBytes + " bytes, started " + startTime + "}";
    }
}
