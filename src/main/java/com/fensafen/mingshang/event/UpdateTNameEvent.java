/*
 * Empty event type with no fields; its class alone identifies the event.
 */
package com.fensafen.mingshang.event;

public class UpdateTNameEvent {
}
