// Stand-in for RemoteMessage (Firebase, com.google.firebase.messaging), not the library: only the members this app calls.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * A public constructor of plain values; the library builds RemoteMessage from a Bundle.
     */
    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String getFrom() { return from; }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String body;

        public Notification(String body) { this.body = body; }

        public String getBody() { return body; }
    }
}
