package app.payment.util;

/**
 * Click on a list row: the row's item and its adapter position.
 */
public interface ItemClickListener<T> {
  void onItemClick(T item, int position);
}
