// Stand-in for the 360 camera SDK (not served by any registry): a camera event (alarm) carried by
// a push message and handed to CameraPushApi's callback; the app reads none of its fields.
package com.qihoo.jiasdk.entity;

public class Event {
}
