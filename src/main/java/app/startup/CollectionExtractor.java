package app.startup;

import java.util.Collection;

import app.model.Item;

import app.collection.EmptyList;

import sequence.Constants;

import app.graph.Traversal;

public final class CollectionExtractor implements Traversal.Extractor {
    public boolean initialized;

    @Override
    public final Iterable extract(Object obj) {
        Item item = (Item) obj;
        int i = Constants.value;
        // When enabled, the children are taken from the parent instead of the item itself
        Item invoke = initialized ? (item != null ? item.getParent() : null) : item;
        Collection children = invoke == null ? null : invoke.getChildren();
        return children == null ? EmptyList.INSTANCE : (Iterable) children;
    }
}
