// Stand-in for the 360 camera SDK's talk recorder (not served by any registry): the real one sends
// microphone audio to the live session. Here talk starts at once, reports success and sends nothing.
package com.qihoo.jia.play.jnibase;

class AudioTalk {
    private final LiveSession session;

    AudioTalk(LiveSession session, int pttType, int sampleRate, int audioSource) {
        this.session = session;
    }

    void startTalk() {
        session.onAudioTalkResult(0);
    }

    void stopTalk() {
    }
}
