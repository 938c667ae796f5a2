// Stand-in for net.gotev:uploadservice 4.x ServerResponse: the server's answer to an upload.
package net.gotev.uploadservice.network;

import java.nio.charset.StandardCharsets;

/**
 * Keeps no headers, unlike the library's response.
 */
public class ServerResponse {

    private final int code;
    private final byte[] body;

    public ServerResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public String getBodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "ServerResponse{" + code + ", " + body.length + " bytes}";
    }
}
