// Stand-in for the Processing Sound library's Amplitude: the root mean square of what the
// AudioIn line holds, on a 0 to 1 scale.
package processing.sound;

import processing.core.PApplet;

public class Amplitude {

    AudioIn in;
    float last;

    /**
     * The parent is ignored in this stub, unlike the library, which uses it to start its sound
     * engine.
     */
    public Amplitude(PApplet parent) {
    }

    public void input(AudioIn in) {
        this.in = in;
    }

    public float analyze() {
        byte[] b = new byte[in.line.available() & ~1];
        int n = in.line.read(b, 0, b.length) / 2;
        if (n == 0) return last;
        double sum = 0;
        for (int i = 0; i < n; i++) {
            double s = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8)) / 32768.0;
            sum += s * s;
        }
        last = (float) Math.sqrt(sum / n);
        return last;
    }
}
