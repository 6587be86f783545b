/*
 * Defines the notched background shapes and a bottom-navigation item that sits in a Row. When the
 * item is selected, its background changes from a plain rectangle to the notched BarItemShape. A
 * small dot then springs in at the top centre, and the selected icon and label colour are used. A
 * separate red badge can be shown on the icon's corner through showBadge. Taps reach onClick only
 * while enabled is true.
 */
package com.zenneto.citynexus.design.component

import android.graphics.PointF
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenneto.citynexus.design.extensions.noRippleClickable
import theme.AppColors

/**
 * 一个带凹槽的矩形
 */
val DENT_RECT_SHAPE = GenericShape { size, _ ->
    moveTo(0f, 0f)
    // The quadratic control point is at a third of the height, so the deepest point of the dip is
    // at height/6. For a height of 60 the control point is at 20 and the dip reaches 10.
    lineTo(size.width / 3f, 0f)
    quadraticBezierTo(
        size.width / 2f, size.height / 3f,
        size.width * 2 / 3f, 0f
    )
    lineTo(size.width * 2 / 3f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}

// Rectangle whose top edge dips in a cubic curve across the middle third
val BarItemShape = GenericShape { size, _ ->
    val cubicVertical = size.width / 7f
    // The dip spans the middle third of the width.
    val leftEndPoint = PointF(size.width / 3f, 0f)
    // The right end mirrors the left end, so the notch is symmetric about the centre.
    val rightEndPoint = PointF(size.width - leftEndPoint.x, 0f)
    // The width/7 value is used as both the horizontal and the vertical control-point offset. For
    // a width of 210 the offset is 30, the curve runs from x=70 to x=140 with controls at (100,30)
    // and (110,30), and it reaches a depth of 22.5 at its midpoint.
    val leftCubicPoint =
        PointF(leftEndPoint.x + cubicVertical, leftEndPoint.y + cubicVertical)
    val rightCubicPoint =
        PointF(rightEndPoint.x - cubicVertical, rightEndPoint.y + cubicVertical)

    moveTo(0f, 0f)
    lineTo(leftEndPoint.x, leftEndPoint.y)
    cubicTo(
        leftCubicPoint.x, leftCubicPoint.y,
        rightCubicPoint.x, rightCubicPoint.y,
        rightEndPoint.x, rightEndPoint.y
    )
    lineTo(size.width, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}

@Composable
fun RowScope.CdlNavigationBarItem(
    selected: Boolean,
    showBadge: Boolean = false,
    onClick: () -> Unit,
    @DrawableRes unselectedIcon: Int,
    modifier: Modifier = Modifier,
    @DrawableRes selectedIcon: Int,
    enabled: Boolean = true,
    label: String,
    showLabel: Boolean = true
) {

    // The label colour follows the selection state, and the icon swaps with it.
    val labelColor =
        if (selected) AppColors.selectedContentColor() else AppColors.unselectedContentColor()
    // With weight 1f, this item shares the row's width equally with the other weighted siblings.
    Box(
        modifier = modifier
            .weight(1f)
            .noRippleClickable {
                // The click handler stays attached, but a tap on a disabled item runs no callback.
                if (enabled) onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The notched shape is used only when the item is selected, which leaves a gap in the
        // background at the top centre.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .background(
                    color = AppColors.navigationBarBackground(),
                    shape = if (selected) BarItemShape else RectangleShape
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner Box lets the badge align to the icon's top-end corner rather than to the
            // whole item.
            Box(contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(id = if (selected) selectedIcon else unselectedIcon),
                    contentDescription = null
                )
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 3.dp)
                        .size(10.dp),
                    visible = showBadge
                ) {
                    Canvas(
                        modifier = Modifier
                            .size(10.dp)
                    ) {
                        // The filled red circle is drawn first, so the white 1dp ring drawn after
                        // it outlines its edge.
                        drawCircle(
                            color = Color(0xFFFC543A),
                        )
                        drawCircle(
                            color = Color(0xFFFFFFFF),
                            style = Stroke(width = 1.dp.toPx())
                        )
                    }
                }
            }
            // The 5dp spacer separates the icon from the label.
            Spacer(Modifier.height(5.dp))
            // Text
            Text(
                text = label,
                color = labelColor,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // dot indicator
        androidx.compose.animation.AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(1.dp)
                .size(6.dp),
            visible = selected,
            enter = scaleIn(spring(dampingRatio = 0.2f)),
            exit = scaleOut(spring(dampingRatio = 0.2f))
        ) {
            // The dot sits at the top centre inside the notch. A damping ratio of 0.2 makes its
            // scale overshoot and bounce when it appears and disappears.
            Canvas(
                modifier = Modifier.size(6.dp)
            ) {
                drawCircle(
                    color = Color(0x9D353740),
                )
            }
        }
    }
}
