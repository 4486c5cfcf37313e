/*
 * Checks the kod1 sketch by writing a tone to target/mic.raw, starting the sketch on an off-screen
 * surface, calling draw once, and inspecting ampt, drawed and startingPoint afterward.
 */
import static org.junit.Assert.*;

import java.io.FileOutputStream;

import org.junit.Test;

import processing.awt.PGraphicsJava2D;

public class kod1Test {

    // Writes two seconds of a 440 Hz sine at the given peak to the stand-in microphone, then
    // starts the sketch on an off-screen 800x600 Java2D surface.
    static kod1 start(int peak) throws Exception {
        // 88200 samples at 44100 Hz make two seconds, and each 16-bit sample takes two bytes.
        byte[] b = new byte[2 * 88200];
        for (int i = 0; i < b.length / 2; i++) {
            short s = (short) (peak * Math.sin(2 * Math.PI * 440 * i / 44100));
            // The low byte comes before the high byte, matching little-endian samples.
            b[2 * i] = (byte) s;
            b[2 * i + 1] = (byte) (s >> 8);
        }
        try (FileOutputStream out = new FileOutputStream("target/mic.raw")) {
            out.write(b);
        }
        kod1 sketch = new kod1();
        PGraphicsJava2D g = new PGraphicsJava2D();
        g.setParent(sketch);
        g.setSize(800, 600);
        sketch.g = g;
        sketch.width = 800;
        sketch.height = 600;
        g.beginDraw();
        sketch.setup();
        Thread.sleep(100);
        return sketch;
    }

    @Test
    public void loudInputAppendsCircleSizedByAmplitude() throws Exception {
        kod1 sketch = start(8000);
        sketch.draw();
        // The RMS of a sine with peak 8000 is 8000/32768/√2, which is about 0.173.
        assertEquals(0.173, sketch.ampt, 0.01);
        // One circle already exists before draw, as the silence test relies on, and the loud input
        // adds a second.
        assertEquals(2, sketch.drawed.size());
        assertEquals(sketch.ampt, sketch.drawed.get(1).size, 0);
    }

    @Test
    public void silenceAddsNoCircleButCirclesMove() throws Exception {
        kod1 sketch = start(0);
        float x = sketch.drawed.get(0).x, y = sketch.drawed.get(0).y;
        sketch.draw();
        assertEquals(1, sketch.drawed.size());
        // A change in either coordinate counts as movement.
        assertTrue(x != sketch.drawed.get(0).x || y != sketch.drawed.get(0).y);
    }

    @Test
    public void pointPastEdgeIsPulledBack() throws Exception {
        kod1 sketch = start(8000);
        // This places the point at the surface's far corner.
        sketch.startingPoint.set(800, 600);
        sketch.draw();
        assertTrue(sketch.startingPoint.x < 800 && sketch.startingPoint.y < 600);
    }
}
