// Stand-in for Android-PickerView's IPickerViewData (not served): an item that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
  String getPickerViewText();
}
