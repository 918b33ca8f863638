/*
 * Pairs a QuestObj type with optional XBT data. The data stays null until setData, which stores
 * the given compound as is.
 */
package ralladex.betterquesting.objects;

import ralladex.xbt.std.XBTTagCompound;

public class StackedObj {
    private final QuestObj type;
    private XBTTagCompound data = null;

    public StackedObj(QuestObj type) {
        this.type = type;
        // Runs last, so initStack sees the type already set and no data.
        type.initStack(this);
    }

    public QuestObj getType() {
        return type;
    }

    public boolean hasData() {
        return data != null;
    }

    public XBTTagCompound getData() {
        return data;
    }

    public void setData(XBTTagCompound data) {
        this.data = data;
    }
}
