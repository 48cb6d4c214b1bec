/*
 * Compares two values as Date objects through Date.compareTo; a non-Date argument throws
 * ClassCastException and a null one NullPointerException.
 */
package app.cycle2;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders dates ascending.
 */
public final class DateComparator implements Comparator {
   public static final DateComparator INSTANCE = new DateComparator();

   @Override public final int compare(Object item, Object item2) {
      return ((Date) item).compareTo((Date) item2);
   }
}
