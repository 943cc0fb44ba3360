// Stand-in for the third-party B4A camera barcode scanner com.AB.ABZxing. The app only declares a
// field of this type (barcodes reach it through the DataWedge receiver), so it has no members.
package com.AB.ABZxing;

public class ABZxing {
}
