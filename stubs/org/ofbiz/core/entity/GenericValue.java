package org.ofbiz.core.entity;

// Stand-in for an entity row: field names to values.

import java.util.HashMap;

public class GenericValue extends HashMap<String, Object> {
}
