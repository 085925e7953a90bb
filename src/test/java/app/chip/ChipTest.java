/*
 * Robolectric tests of a Chip laid out at 200×50 with the text "Tag" and a visible close icon.
 * They check the virtual accessibility nodes its provider reports, with and without a close-icon
 * listener. They also check how the chip's font callback and its drawable's text-helper callback
 * reapply text and remeasure it.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.chip.Chip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    private Chip chip;

    @Before
    public void makeChip() {
        chip = new Chip(RuntimeEnvironment.getApplication());
        chip.setText("Tag");
        chip.chipDrawable.closeIconVisible = true;
        // Laying out the chip gives the close icon real bounds; the test expects it to take the
        // right 50 px, from 150 to 200.
        chip.layout(0, 0, 200, 50);
    }

    @Test
    public void aListenedCloseIconIsAVirtualViewWithItsDescriptionBoundsAndClick() {
        chip.onCloseIconClickListener = view -> { };
        AccessibilityNodeProvider provider = chip.getAccessibilityNodeProvider();
        // NO_ID asks for the host node; its children are the body (id 0) and the close icon (id
        // 1).
        assertEquals(2, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());

        AccessibilityNodeInfo close = provider.createAccessibilityNodeInfo(1);
        // The description is "Remove " followed by the chip's text.
        assertEquals("Remove Tag", close.getContentDescription().toString());
        Rect bounds = new Rect();
        close.getBoundsInParent(bounds);
        assertEquals(new Rect(150, 0, 200, 50), bounds);
        assertTrue(close.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertTrue(close.isEnabled());

        AccessibilityNodeInfo body = provider.createAccessibilityNodeInfo(0);
        // The body node gets an empty description and empty bounds.
        assertEquals("", body.getContentDescription().toString());
        body.getBoundsInParent(bounds);
        assertTrue(bounds.isEmpty());
    }

    @Test
    public void withoutACloseIconListenerOnlyTheBodyIsReported() {
        // With no close-icon listener set, the close icon is not reported, leaving only the body
        // as a child.
        assertEquals(1, chip.getAccessibilityNodeProvider().createAccessibilityNodeInfo(View.NO_ID).getChildCount());
    }

    @Test
    public void aRetrievedFontReappliesTheDrawnTextElseTheChipsOwn() {
        chip.chipDrawable.text = "Drawn";
        // With shouldDrawText true, the retrieved font reapplies the drawable's text "Drawn" to
        // the chip.
        chip.fontCallback.onFontRetrieved(Typeface.DEFAULT, false);
        assertEquals("Drawn", chip.getText().toString());

        chip.chipDrawable.shouldDrawText = false;
        chip.chipDrawable.text = "Other";
        chip.fontCallback.onFontRetrieved(Typeface.DEFAULT, false);
        // With shouldDrawText false, the chip keeps its own text, so "Other" in the drawable is
        // not applied.
        assertEquals("Drawn", chip.getText().toString());
    }

    @Test
    public void theTextHelpersFontCallbackRemeasuresUnlessResolvedSynchronously() {
        ChipDrawable drawable = chip.chipDrawable;
        drawable.text = "A";
        drawable.onTextSizeChange();
        float narrow = drawable.textDrawableHelper.textWidth;
        drawable.text = "A much longer text";
        // A synchronously resolved font does not trigger remeasuring, so the width stays that of
        // "A" despite the longer text.
        drawable.textDrawableHelper.fontCallback.onFontRetrieved(Typeface.DEFAULT, true);
        assertEquals(narrow, drawable.textDrawableHelper.textWidth, 0f);

        // An asynchronous font triggers remeasuring of the longer text, so the width grows.
        drawable.textDrawableHelper.fontCallback.onFontRetrieved(Typeface.DEFAULT, false);
        assertTrue(drawable.textDrawableHelper.textWidth > narrow);

        drawable.text = "A";
        // A failed retrieval also remeasures, so with the text back to "A" the width returns to
        // the narrow value.
        drawable.textDrawableHelper.fontCallback.onFontRetrievalFailed(-3);
        assertEquals(narrow, drawable.textDrawableHelper.textWidth, 0f);
    }
}
