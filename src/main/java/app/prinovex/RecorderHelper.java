/*
 * Wraps at most one MediaRecorder at a time. start releases any current recorder, then sets the
 * source, format, encoder and output path before prepare and start. stop ends and releases the
 * recorder and clears the field, so calling stop again does nothing.
 */
package app.prinovex;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records a voice message from the microphone into a file (3GP, AMR narrow band) for the chat
 * screens: start begins a recording into the given path, stop ends it.
 */
public final class RecorderHelper {
    private final Context context;
    private MediaRecorder recorder;

    public RecorderHelper(Context context) {
        this.context = context;
    }

    public void start(String path) throws IOException {
        // Stopping first means a new start never leaves an earlier recorder holding the
        // microphone.
        stop();
        recorder = new MediaRecorder();
        // MediaRecorder needs the source before the output format, and the format before the
        // encoder and file; a different order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        // If prepare or start throws, the recorder stays in the field, and a later stop catches
        // the failed stop and releases it.
        recorder.prepare();
        recorder.start();
    }

    /** Ends the recording, if one runs; a recording too short to keep is dropped. */
    public void stop() {
        if (recorder == null) return;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was captured;
            // catching it lets release below still run.
            recorder.stop();
        } catch (RuntimeException tooShort) {
            // nothing was recorded
        }
        recorder.release();
        recorder = null;
    }
}
