package com.model.creative.launcher;

/**
 * Where a drag begins: the workspace or an open folder.
 */
public interface DragSource {
}
