/*
 * Runs tests locally with plugin components registered under their interfaces, where the real
 * runner runs them inside the host product.
 */
package com.atlassian.plugins.osgi.test;

// Stand-in for the plugin test runner: installs atlassian-plugin.xml's components and injects them.

import com.atlassian.jira.component.ComponentAccessor;

import java.lang.reflect.Constructor;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AtlassianPluginsTestRunner extends BlockJUnit4ClassRunner {

    public AtlassianPluginsTestRunner(Class<?> testClass) throws Exception {
        super(testClass);
        NodeList components = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream("/atlassian-plugin.xml")).getElementsByTagName("component");
        for (int i = 0; i < components.getLength(); i++) {
            Element component = (Element) components.item(i);
            ComponentAccessor.COMPONENTS.put(
                    Class.forName(component.getElementsByTagName("interface").item(0).getTextContent().trim()),
                    Class.forName(component.getAttribute("class")).newInstance());
        }
    }

    @Override
    protected void validateZeroArgConstructor(List<Throwable> errors) {
    }

    @Override
    protected Object createTest() throws Exception {
        Constructor<?> constructor = getTestClass().getOnlyConstructor();
        Class<?>[] types = constructor.getParameterTypes();
        Object[] components = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            components[i] = ComponentAccessor.getComponent(types[i]);
        }
        return constructor.newInstance(components);
    }
}
