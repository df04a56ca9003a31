// Stand-in for Firebase Cloud Messaging's message; its notification is null when data-only.
package com.google.firebase.messaging;

import java.util.Map;

public record RemoteMessage(Map<String, String> data, RemoteMessage.Notification notification) {
    public Map<String, String> getData() { return data; }
    public Notification getNotification() { return notification; }

    public record Notification(String title, String body) {
        public String getTitle() { return title; }
        public String getBody() { return body; }
    }
}
