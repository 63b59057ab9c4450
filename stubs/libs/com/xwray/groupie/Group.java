// Stand-in for Groupie's (com.xwray:groupie) Group: a run of one or more adapter rows.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);
}
