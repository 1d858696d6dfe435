/*
 * Finds the point at a given angle, in degrees, on a circle in screen coordinates where y grows
 * downward. The result is left in posX and posY for the caller to read after the call.
 */
package com.brinotra.renderer

import kotlin.math.cos
import kotlin.math.sin

class XChartCalc {
    var posX: Float = 0f
        private set
    var posY: Float = 0f
        private set

    // computes the point at the given angle (degrees) on a circle, stored in posX/posY
    public fun CalcArcEndPointXY(cirX: Float, cirY: Float, radius: Float, cirAngle: Float) : Unit {

        // Each quadrant branch gives the same point as cirX + radius·cos(angle), cirY +
        // radius·sin(angle); angles below 0 take the first branch and 270 or more the last.
        // Example: radius 10 at 180 gives (cirX - 10, cirY).
        if (cirAngle < 90) {
            posX = cirX + radius * cos((Math.PI * (cirAngle) / 180).toFloat())
            posY = cirY + radius * sin((Math.PI * (cirAngle) / 180).toFloat())
        } else if (cirAngle == 90f) {
            posX = cirX
            posY = cirY + radius
        } else if (cirAngle > 90 && cirAngle < 180) {
            posX = cirX - radius * cos((Math.PI * (180 - cirAngle) / 180).toFloat())
            posY = cirY + radius * sin((Math.PI * (180 - cirAngle) / 180).toFloat())
        } else if (cirAngle == 180f) {
            posX = cirX - radius
            posY = cirY
        } else if (cirAngle > 180 && cirAngle < 270) {
            posX = cirX - radius * cos((Math.PI * (cirAngle - 180) / 180).toFloat())
            posY = cirY - radius * sin((Math.PI * (cirAngle - 180) / 180).toFloat())
        } else if (cirAngle == 270f) {
            posX = cirX
            posY = cirY - radius
        } else {
            posX = cirX + radius * cos((Math.PI * (360 - cirAngle) / 180).toFloat())
            posY = cirY - radius * sin((Math.PI * (360 - cirAngle) / 180).toFloat())
        }
    }
}
