package com.cymetia.app;

public interface EmptyMarker {
}
