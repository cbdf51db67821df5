/*
 * Stand-in for the app's backend: not the real service. Stores uploaded files and serves them
 * back: the OSS SDK's PutObject/GetObject under /oss/<bucket>/<key> (and /<bucket>/<key>, the
 * path style the SDK uses for an IP endpoint), multipart uploads of the forum and avatar
 * endpoints, and placeholder images under /img/<name>.png for the seed's pictures.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Uploads {

    private Uploads() {
    }

    static boolean handles(Store st, String method, String path) {
        return path.startsWith("/img/") || path.startsWith("/oss/") || path.startsWith("/" + ConfigApi.BUCKET + "/");
    }

    /** The object key of a request path, or null. */
    private static String key(String path) {
        if (path.startsWith("/oss/")) {
            return path.substring("/oss/".length());
        }
        return path.substring(1);
    }

    /** Keeps a file and returns its address on this server. */
    static String put(Store st, String base, String folder, String fileName, String type, byte[] data) {
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            ext = fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT);
        }
        String key = ConfigApi.BUCKET + "/" + folder + "/" + Store.today() + "/" + st.newId() + Store.randomHex(3) + ext;
        Store.StoredObject o = new Store.StoredObject();
        o.data = data;
        o.contentType = type != null ? type : guess(ext);
        st.objects.put(key, o);
        return base + "/oss/" + key;
    }

    static void serve(Store st, HttpExchange ex, String method, String path, String base) throws IOException {
        if (path.startsWith("/img/")) {
            String name = path.substring("/img/".length());
            Store.StoredObject o;
            synchronized (st) {
                o = st.objects.get("img/" + name);
            }
            byte[] png = o != null ? o.data : placeholder(name);
            BackendServer.send(ex, 200, "image/png", png);
            return;
        }
        String key = java.net.URLDecoder.decode(key(path), StandardCharsets.UTF_8);
        String requestId = Store.randomHex(12);
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        if ("PUT".equals(method)) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Only the access key id before the colon is read here, and the signature after it is
            // never checked, whereas OSS rejects a PutObject whose signature does not match the
            // key's secret.
            String keyId = auth != null && auth.startsWith("OSS ") && auth.contains(":")
                    ? auth.substring(4, auth.indexOf(':')).trim() : null;
            byte[] data = BackendServer.readAll(ex.getRequestBody());
            synchronized (st) {
                Long expires = keyId == null ? null : st.ossKeys.get(keyId);
                if (expires == null || expires < System.currentTimeMillis()) {
                    error(ex, 403, expires == null ? "InvalidAccessKeyId" : "SecurityTokenExpired",
                            "The access key is not valid", requestId);
                    return;
                }
                Store.StoredObject o = new Store.StoredObject();
                o.data = data;
                o.contentType = ex.getRequestHeaders().getFirst("Content-Type");
                st.objects.put(key, o);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            BackendServer.send(ex, 200, null, new byte[0]);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            Store.StoredObject o;
            synchronized (st) {
                o = st.objects.get(key);
            }
            if (o == null) {
                error(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                return;
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(o.data) + "\"");
            // A Range header is ignored in this stub and the whole object is always sent with
            // status 200, whereas OSS answers a valid Range request with 206 and only the
            // requested bytes.
            BackendServer.send(ex, 200, o.contentType == null ? "application/octet-stream" : o.contentType, o.data);
        } else if ("DELETE".equals(method)) {
            synchronized (st) {
                st.objects.remove(key);
            }
            BackendServer.send(ex, 204, null, new byte[0]);
        } else {
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed.", requestId);
        }
    }

    private static void error(HttpExchange ex, int status, String code, String msg, String requestId) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + BackendServer.host(ex)
                + "</HostId></Error>";
        BackendServer.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String guess(String ext) {
        switch (ext) {
            case ".png":
                return "image/png";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            default:
                return "application/octet-stream";
        }
    }

    static String md5(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A 96x96 PNG in a colour taken from the name, with a lighter square in the middle; a publish
     * button's picture has a plain plus there instead. The hue turns by the golden angle for each
     * unit of the name's character sum, so names one letter apart get clearly different hues; the
     * brightness comes from the name's hash, so names with the same letters differ too.
     */
    static byte[] placeholder(String name) {
        int sum = 0;
        for (int i = 0; i < name.length(); i++) {
            sum += name.charAt(i);
        }
        double hue = Math.toRadians(sum * 137.508);
        int value = 130 + 25 * ((name.hashCode() * 0x9E3779B9) >>> 30);
        int r = (int) (value * (0.6 + 0.4 * Math.cos(hue)));
        int g = (int) (value * (0.6 + 0.4 * Math.cos(hue - 2 * Math.PI / 3)));
        int b = (int) (value * (0.6 + 0.4 * Math.cos(hue + 2 * Math.PI / 3)));
        boolean plus = name.contains("publish");
        int size = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean inner = plus
                        ? (Math.abs(x - size / 2) < size / 14 && y > size / 4 && y < size * 3 / 4)
                                || (Math.abs(y - size / 2) < size / 14 && x > size / 4 && x < size * 3 / 4)
                        : x > size / 4 && x < size * 3 / 4 && y > size / 4 && y < size * 3 / 4;
                raw.write(inner ? Math.min(255, r + 80) : r);
                raw.write(inner ? Math.min(255, g + 80) : g);
                raw.write(inner ? Math.min(255, b + 80) : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", ihdr.array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
