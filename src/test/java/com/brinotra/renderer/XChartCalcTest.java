/*
 * Checks XChartCalc's arc end point against x = 100 + 10·cos(angle), y = 100 + 10·sin(angle) at
 * angles on the quadrant borders and between them.
 */
package com.brinotra.renderer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The arc end points the rose chart places its labels at: one per quadrant branch. */
public class XChartCalcTest {
    private static final float EPS = 0.01f;

    private static float[] at(float angle) {
        XChartCalc calc = new XChartCalc();
        calc.CalcArcEndPointXY(100f, 100f, 10f, angle);
        return new float[] {calc.getPosX(), calc.getPosY()};
    }

    @Test
    public void pointsLieOnTheCircleInEachQuadrant() {
        // Each row is angle, x, y; at 150° x = 100 + 10·cos150° = 91.34 and y = 100 + 10·sin150° =
        // 105, so y grows as the angle grows.
        float[][] expected = {
            {0f, 110f, 100f}, {60f, 105f, 108.66f}, {90f, 100f, 110f}, {150f, 91.34f, 105f},
            {180f, 90f, 100f}, {225f, 92.93f, 92.93f}, {270f, 100f, 90f}, {300f, 105f, 91.34f},
        };
        for (float[] e : expected) {
            float[] p = at(e[0]);
            assertEquals("x at " + e[0], e[1], p[0], EPS);
            assertEquals("y at " + e[0], e[2], p[1], EPS);
        }
    }
}
