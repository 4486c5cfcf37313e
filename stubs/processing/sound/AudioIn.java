// Stand-in for the Processing Sound library's AudioIn: captures the default input line
// through the JDK's javax.sound.sampled.
package processing.sound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.TargetDataLine;

import processing.core.PApplet;

public class AudioIn {

    // 44.1 kHz, 16-bit signed little-endian, mono
    static final AudioFormat FORMAT = new AudioFormat(44100, 16, 1, true, false);
    TargetDataLine line;

    /**
     * The parent and channel are ignored here, and the default line is always opened in mono,
     * unlike the library, which uses the channel to choose the input.
     */
    public AudioIn(PApplet parent, int channel) {
    }

    public void start() {
        try {
            line = AudioSystem.getTargetDataLine(FORMAT);
            line.open(FORMAT);
        } catch (LineUnavailableException e) {
            throw new IllegalStateException(e);
        }
        line.start();
    }
}
