/* Stand-in for Getui's GTTransmitMessage: a pushed payload; not the real library. */
package com.igexin.sdk.message;

/**
 * A transmitted push message carrying its payload bytes.
 */
public class GTTransmitMessage {

    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
