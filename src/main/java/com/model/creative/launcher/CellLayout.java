/*
 * Lays children out on a grid that splits this view's size evenly into mCountX by mCountY cells,
 * taking each child's cell and span from its CellLayout.LayoutParams. Occupancy is not stored:
 * isVacant scans every child's rectangle on each call, so cellAt, isOccupied and findCellForSpan
 * follow the current children. performLongClick records the pressed point, which the launcher
 * reads back to place a new item.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of mCountX by mCountY cells. Each child stands at its cell and spans its cells; a cell is
 * taken while a child covers it.
 */
public class CellLayout extends ViewGroup {
    public int mCountX;
    public int mCountY;
    /** Where the last long press was, in this layout. */
    float mTouchX, mTouchY;

    public CellLayout(Context context, int countX, int countY) {
        super(context);
        setGridSize(countX, countY);
    }

    public void setGridSize(int countX, int countY) {
        mCountX = countX;
        mCountY = countY;
        // New counts change every cell's size, so measure and layout must run again.
        requestLayout();
    }

    public void addViewToCellLayout(View child, int cellX, int cellY, int spanX, int spanY) {
        // onMeasure and onLayout cast every child's params to CellLayout.LayoutParams, so children
        // must carry that type.
        addView(child, new LayoutParams(cellX, cellY, spanX, spanY));
    }

    @Override
    public boolean performLongClick(float x, float y) {
        // Stored before the base call, so a long-click listener it triggers can already read the
        // point.
        mTouchX = x;
        mTouchY = y;
        return super.performLongClick(x, y);
    }

    /**
     * Sets cell to the cell under the point on the screen; true when the span fits on vacant cells
     * from there.
     */
    public boolean cellAt(int[] cell, int x, int y, int spanX, int spanY) {
        int[] at = new int[2];
        getLocationOnScreen(at);
        // The offset into the view maps to a column by proportion, capped at the last one: with 4
        // columns, width 400 and offset 250, 250 * 4 / 400 = 2. The max with 1 keeps an unlaid
        // view from dividing by zero.
        cell[0] = Math.min((x - at[0]) * mCountX / Math.max(getWidth(), 1), mCountX - 1);
        cell[1] = Math.min((y - at[1]) * mCountY / Math.max(getHeight(), 1), mCountY - 1);
        // cell keeps the computed cell even when false is returned.
        return cell[0] + spanX <= mCountX && cell[1] + spanY <= mCountY && isVacant(cell[0], cell[1], spanX, spanY);
    }

    public boolean isOccupied(int x, int y) {
        return !isVacant(x, y, 1, 1);
    }

    /**
     * Sets cell to the first vacant area of the span, row by row, or to -1, -1 when there is none.
     */
    public boolean findCellForSpan(int[] cell, int spanX, int spanY) {
        // Only origins where the whole span fits are tried, rows top to bottom and each left to
        // right, so the first hit is the top-most, then left-most place.
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isVacant(x, y, spanX, spanY)) {
                    cell[0] = x;
                    cell[1] = y;
                    return true;
                }
            }
        }
        cell[0] = -1;
        cell[1] = -1;
        return false;
    }

    private boolean isVacant(int x, int y, int spanX, int spanY) {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            // Overlap needs each rectangle to start before the other ends on both axes; edges that
            // only touch, such as a child at x 0 span 2 and a query at x 2, don't count.
            if (x < lp.cellX + lp.spanX && lp.cellX < x + spanX && y < lp.cellY + lp.spanY && lp.cellY < y + spanY) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every child gets exactly its span of whole cells; pixels left over by the integer
        // division stay empty at the right and bottom.
        int cellWidth = width / Math.max(mCountX, 1);
        int cellHeight = height / Math.max(mCountY, 1);
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth * lp.spanX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * lp.spanY, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = getMeasuredWidth() / Math.max(mCountX, 1);
        int cellHeight = getMeasuredHeight() / Math.max(mCountY, 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = lp.cellX * cellWidth;
            int top = lp.cellY * cellHeight;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int spanX;
        public int spanY;

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.spanX = spanX;
            this.spanY = spanY;
        }
    }
}
