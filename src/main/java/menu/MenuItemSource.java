/*
 * Supplies a flavour's additional entries, as read through MenuBuilder's gameItemSource and
 * playItemSource.
 */
package menu;

import java.util.List;

/**
 * Extra items a flavour adds to a menu.
 */
public interface MenuItemSource {
    List<MenuItem> items();
}
