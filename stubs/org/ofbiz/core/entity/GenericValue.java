package org.ofbiz.core.entity;

import java.util.HashMap;

/** Stand-in for an entity row: field names to values. */
public class GenericValue extends HashMap<String, Object> {
}
