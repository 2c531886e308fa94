package org.ofbiz.core.entity;

// Stand-in for the entity engine's failure.
public class GenericEntityException extends Exception {
}
