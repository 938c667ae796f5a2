// Stand-in for net.gotev:uploadservice 4.x MultipartUploadRequest: a real multipart upload over OkHttp on a background thread.
package net.gotev.uploadservice.protocols.multipart;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class MultipartUploadRequest {

    private static final String TAG = "UploadService";
    /** Progress reaches the subscriber at most this often. */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Context context;
    private final String serverUrl;
    private String method = "POST";
    private final List<String[]> headers = new ArrayList<>();
    private final List<String[]> parameters = new ArrayList<>();
    /** {path or URI, part name}. */
    private final List<String[]> files = new ArrayList<>();

    public MultipartUploadRequest(Context context, String serverUrl) {
        this.context = context.getApplicationContext();
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method.toUpperCase(Locale.ROOT);
        return this;
    }

    /** filePath is a file path or a file:// or content:// URI. */
    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) {
        files.add(new String[]{filePath, parameterName});
        return this;
    }

    public MultipartUploadRequest addParameter(String paramName, String paramValue) {
        parameters.add(new String[]{paramName, paramValue});
        return this;
    }

    public MultipartUploadRequest addHeader(String headerName, String headerValue) {
        headers.add(new String[]{headerName, headerValue});
        return this;
    }

    /**
     * Starts the upload and reports it to delegate on the main thread while lifecycleOwner is resumed; an
     * upload that ends while it is not resumed is reported by onCompletedWhileNotObserving on its next resume.
     * Call on the main thread.
     */
    public void subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        // Returns nothing, whereas the library's subscribe returns the RequestObserver it
        // registers.
        UploadServiceConfig.requireApplication();
        Observer observer = new Observer(context, lifecycleOwner, delegate);
        lifecycleOwner.getLifecycle().addObserver(observer);
        String uploadId = UUID.randomUUID().toString();
        // Runs straight on the thread pool, with no foreground service, notification or retry,
        // unlike the library, which runs uploads in its UploadService.
        UploadServiceConfig.getThreadPool().execute(() -> upload(uploadId, observer));
    }

    private void upload(String uploadId, Observer observer) {
        long startTime = System.currentTimeMillis();
        long[] sent = {0};
        long total = -1;
        try {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : parameters) {
                multipart.addFormDataPart(p[0], p[1]);
            }
            long filesLength = 0;
            for (String[] f : files) {
                FilePart part = new FilePart(context, f[0]);
                multipart.addFormDataPart(f[1], part.name, part);
                filesLength = part.length < 0 || filesLength < 0 ? -1 : filesLength + part.length;
            }
            MultipartBody body = multipart.build();
            total = filesLength < 0 ? -1 : body.contentLength();
            final long totalBytes = total;
            long[] lastReport = {0};
            RequestBody counted = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return totalBytes;
                }

                @Override
                public void writeTo(@NonNull BufferedSink sink) throws IOException {
                    BufferedSink counting = Okio.buffer(new okio.ForwardingSink(sink) {
                        @Override
                        public void write(@NonNull okio.Buffer source, long byteCount) throws IOException {
                            super.write(source, byteCount);
                            sent[0] += byteCount;
                            long now = SystemClock.uptimeMillis();
                            if (now - lastReport[0] >= PROGRESS_INTERVAL_MS) {
                                lastReport[0] = now;
                                observer.progress(new UploadInfo(uploadId, startTime, sent[0], totalBytes));
                            }
                        }
                    });
                    body.writeTo(counting);
                    counting.flush();
                }
            };
            Request.Builder request = new Request.Builder().url(serverUrl).method(method, counted);
            for (String[] h : headers) {
                request.addHeader(h[0], h[1]);
            }
            try (Response response = UploadServiceConfig.getHttpClient().newCall(request.build()).execute()) {
                ResponseBody responseBody = response.body();
                byte[] bytes = responseBody != null ? responseBody.bytes() : new byte[0];
                ServerResponse serverResponse = new ServerResponse(response.code(), bytes);
                UploadInfo info = new UploadInfo(uploadId, startTime, sent[0], total < 0 ? sent[0] : total);
                if (UploadServiceConfig.isDebug()) {
                    Log.d(TAG, method + " " + serverUrl + " -> " + response.code());
                }
                if (response.code() >= 200 && response.code() < 400) {
                    observer.finish(info, serverResponse, null);
                } else {
                    // A failing status reaches onError as an IOException here, where the library
                    // passes an UploadError that holds the server response.
                    observer.finish(info, serverResponse,
                            new IOException("upload answered " + response.code() + ": " + serverResponse.getBodyString()));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "upload to " + serverUrl + " failed", e);
            observer.finish(new UploadInfo(uploadId, startTime, sent[0], total), null, e);
        }
    }

    /** One file, streamed from its path or URI when OkHttp writes the body. */
    private static final class FilePart extends RequestBody {
        private final Context context;
        private final String location;
        final String name;
        final long length;
        private final MediaType type;

        FilePart(Context context, String location) throws FileNotFoundException {
            this.context = context;
            this.location = location;
            Uri uri = Uri.parse(location);
            String scheme = uri.getScheme();
            String mime = null;
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                String displayName = null;
                long size = -1;
                try (Cursor c = context.getContentResolver().query(uri,
                        new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
                    if (c != null && c.moveToFirst()) {
                        displayName = c.getString(0);
                        if (!c.isNull(1)) size = c.getLong(1);
                    }
                }
                name = displayName != null ? displayName : uri.getLastPathSegment();
                length = size;
                mime = context.getContentResolver().getType(uri);
            } else {
                File file = new File(ContentResolver.SCHEME_FILE.equals(scheme) ? uri.getPath() : location);
                if (!file.isFile()) throw new FileNotFoundException(file.getPath());
                name = file.getName();
                length = file.length();
            }
            if (mime == null) {
                String ext = name == null ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            }
            type = MediaType.parse(mime != null ? mime : "application/octet-stream");
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return length;
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            try (Source source = Okio.source(open())) {
                sink.writeAll(source);
            }
        }

        private InputStream open() throws IOException {
            Uri uri = Uri.parse(location);
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) throw new FileNotFoundException(location);
                return in;
            }
            return new FileInputStream(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : location);
        }
    }

    /** Hands the upload's events to the delegate on the main thread, while its owner is resumed. */
    private static final class Observer implements LifecycleEventObserver {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;
        private final LifecycleOwner owner;
        private final RequestObserverDelegate delegate;
        private boolean ended;
        private boolean endHeard;

        Observer(Context context, LifecycleOwner owner, RequestObserverDelegate delegate) {
            this.context = context;
            this.owner = owner;
            this.delegate = delegate;
        }

        private boolean observing() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }

        void progress(UploadInfo info) {
            main.post(() -> {
                if (!ended && observing()) delegate.onProgress(context, info);
            });
        }

        void finish(UploadInfo info, ServerResponse response, Exception error) {
            main.post(() -> {
                ended = true;
                if (!observing()) return;
                endHeard = true;
                owner.getLifecycle().removeObserver(this);
                if (error == null) {
                    delegate.onSuccess(context, info, response);
                } else {
                    delegate.onError(context, info, error);
                }
                delegate.onCompleted(context, info);
            });
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME && ended && !endHeard) {
                endHeard = true;
                owner.getLifecycle().removeObserver(this);
                delegate.onCompletedWhileNotObserving();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                owner.getLifecycle().removeObserver(this);
            }
        }
    }
}
