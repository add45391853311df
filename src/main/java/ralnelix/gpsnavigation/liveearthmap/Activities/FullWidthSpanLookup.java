/*
 * Gives every adapter position a span size of one, whatever its index.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FullWidthSpanLookup
  extends GridLayoutManager.SpanSizeLookup
{
  @Override
  public int getSpanSize(int position)
  {
    return 1;
  }
}
