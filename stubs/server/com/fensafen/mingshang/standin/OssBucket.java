// Stand-in for Aliyun OSS (test-only, not the real service): the one bucket that the app's uploads go to, and
// the STS answer of GET /App/AppConfigure/YunOssToken that hands the app its keys, endpoint, bucket and domain.
// The bucket's host, standin.oss-standin.aliyuncs.com, ends in the OSS service domain, as the served SDK (2.9.5)
// needs; the JVM resolves it to 127.0.0.1 from stubs/server/hosts (-Djdk.net.hosts.file in the POM).
// The SDK leaves the endpoint's port out of the bucket's URLs (http://HOST/OBJECT), so StandInServer.pointApp()
// also makes the stand-in the JVM's HTTP proxy (as a device's network proxy): those URLs reach it whatever the port.
// PUT /OBJECT stores the bytes (answered with ETag and x-oss-request-id), GET /OBJECT serves them, an unknown key
// answers 404 NoSuchKey. No signature is checked.
package com.fensafen.mingshang.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class OssBucket {
    static final String BUCKET = "standin";
    static final String ENDPOINT_HOST = "oss-standin.aliyuncs.com";
    static final String HOST = BUCKET + "." + ENDPOINT_HOST;

    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Map<String, String> types = new LinkedHashMap<>();

    /** Whether a request with this Host header is for the bucket. */
    static boolean owns(String host) {
        return host != null && host.replaceFirst(":\\d+$", "").equalsIgnoreCase(HOST);
    }

    /** ResultData of YunOssToken: fixed STS fields, the endpoint and the bucket's domain with the stand-in's port. */
    static JsonObject token(int port) {
        JsonObject token = new JsonObject();
        token.addProperty("AccessKeyId", "STS.standin");
        token.addProperty("AccessKeySecret", "standin-secret");
        token.addProperty("SecurityToken", "standin-token");
        token.addProperty("Expiration", "2099-01-01T00:00:00Z");
        token.addProperty("BucketName", BUCKET);
        token.addProperty("Endpoint", "http://" + ENDPOINT_HOST + ":" + port);
        token.addProperty("DomainName", "http://" + HOST + ":" + port);
        return token;
    }

    synchronized Map<String, byte[]> objects() { return new LinkedHashMap<>(objects); }

    void handle(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String key = path.startsWith("/") ? path.substring(1) : path;
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
        if (method.equals("PUT")) {
            synchronized (this) {
                objects.put(key, body);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                types.put(key, type != null ? type : "application/octet-stream");
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            send(ex, 200, null, new byte[0]);
            return;
        }
        byte[] stored;
        String type;
        synchronized (this) {
            stored = objects.get(key);
            type = types.get(key);
        }
        if (method.equals("GET") && stored != null) {
            ex.getResponseHeaders().set("ETag", "\"" + md5(stored) + "\"");
            send(ex, 200, type, stored);
            return;
        }
        send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key></Error>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
