/*
 * Fullscreen Processing sketch that turns microphone loudness into drifting translucent circles.
 * Processing calls settings, then setup, then draw once per frame. Setup places a random starting
 * point, seeds the list with one dot and routes the microphone into an amplitude analyser. Each
 * frame repaints the background and jitters every stored circle. When the measured level exceeds
 * 0.01, the frame moves the shared starting point and appends a circle whose size follows that
 * level.
 */
import java.util.ArrayList;

import processing.core.PApplet;
import processing.core.PVector;
import processing.sound.Amplitude;
import processing.sound.AudioIn;

public class kod1 extends PApplet {

    ArrayList<Shapes> drawed;
    int pos;
    Amplitude amp;
    AudioIn in;
    float ampt;
    PVector startingPoint;

    public void setup() {
        // width and height are already the screen size here because settings requested fullScreen
        // before setup runs.
        startingPoint = new PVector(random(0, width), random(0, height));
        drawed = new ArrayList<>(20);
        pos = 0;
        int rc = color(random(255), random(255), random(255), random(34, 60));
        // Size 0 makes this first circle a 1-pixel dot.
        drawed.add(pos, new Shapes(random(255), random(255), rc, 0));

        noStroke();
        amp = new Amplitude(this);
        in = new AudioIn(this, 0);
        in.start();
        amp.input(in);
    }

    public void draw() {
        ampt = amp.analyze();

        fill(255, 34);
        rect(0, 0, width, height);

        background(217, 202, 117);
        for (Shapes s : drawed) {
            s.display();
            s.squiggle();
        }
        // Add a new shape only when the microphone picks up sound
        if (ampt > 0.01f) {
            // pos always equals the list size after this increment, so add(pos, ...) appends.
            pos++;
            int rc = color(random(255), random(0), random(255));
            float randomX = random(0,30);
            float randomY = random (0,30);
            startingPoint.x += randomX;
            startingPoint.y += randomY;
            // Crossing an edge pushes the point back by fifty times its last step, e.g. a step of
            // 10 moves it 500 pixels inward.
            if (startingPoint.x > width) startingPoint.x -= randomX * 50;
            else
                if (startingPoint.x < 0) startingPoint.x += randomX * 50;
            if (startingPoint.y > height) startingPoint.y -= randomY * 50;
            else
                if (startingPoint.y < 0) startingPoint.y += randomY * 50;

            drawed.add(pos, new Shapes(startingPoint.x, startingPoint.y, rc, ampt));

        }



    }

    class Shapes {
        float x = 10;
        float y = 10;
        float size = 1;
        int c;

        Shapes(float xx, float yy, int cc, float iSize) {
            // Each circle lands within 120 pixels of the given point on each axis.
            x = xx + random(-120, 120);
            y = yy + random(-120, 120);
            c = cc;
            size = iSize;
        }

        public void display() {
            fill(c);
            // Diameter grows linearly with amplitude: a level of 0.1 gives 1 + 23 = 24 pixels.
            ellipse(x, y, 1 + size * 230, 1 + size * 230);
        }

        public void squiggle() {
            x += random(-5, 5);
            y += random(-5, 5);
        }
    }

    public void settings() {
        fullScreen();
    }

    static public void main(String[] passedArgs) {
        // The class name tells PApplet.main which sketch to launch; any command-line arguments
        // follow it.
        String[] appletArgs = new String[] { "kod1" };
        if (passedArgs != null) {
            PApplet.main(concat(appletArgs, passedArgs));
        } else {
            PApplet.main(appletArgs);
        }
    }

}
