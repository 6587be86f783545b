package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): the template forms a development publishes
 * (app.network.api.PropertyTemplateApi): surveys and e-forms ("propertyTemplates", the
 * PropertyTemplateResponse shape plus the "type" and "propertyId" they are published under), and
 * the answers sent to templates/data/save ("templateAnswers", PropertyTemplateReq as sent, under
 * template and development), which the data endpoint lists back (PropertyTemplateDataResponse).
 */
final class TemplateEndpoints {
    private static final String ROOT = "api-home/home/api/v2/templates";

    private TemplateEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", ROOT + "/type/{type}/properties/{propertyId}", request -> {
            JsonArray templates = new JsonArray();
            for (JsonElement element : store.list("propertyTemplates")) {
                JsonObject template = element.getAsJsonObject();
                if (template.get("type").getAsString().equals(request.param("type"))
                        && template.get("propertyId").getAsString().equals(request.param("propertyId"))) {
                    templates.add(template);
                }
            }
            return BackendStandIn.Reply.json(templates);
        });

        backend.on("GET", ROOT + "/data/type/{type}/properties/{propertyId}", request -> {
            JsonArray answers = new JsonArray();
            for (JsonElement element : store.list("templateAnswers")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject template = store.getObject("propertyTemplates", sent.get("templateId").getAsString());
                if (template == null || !template.get("type").getAsString().equals(request.param("type"))
                        || !sent.get("propertyId").getAsString().equals(request.param("propertyId"))) {
                    continue;
                }
                JsonArray fieldData = new JsonArray();
                for (JsonElement field : template.getAsJsonArray("fields")) {
                    JsonObject answered = field.getAsJsonObject().deepCopy();
                    for (JsonElement value : sent.getAsJsonArray("formData")) {
                        if (value.getAsJsonObject().get("fieldId").getAsString().equals(answered.get("id").getAsString())) {
                            answered.add("value", value.getAsJsonObject().get("value"));
                        }
                    }
                    fieldData.add(answered);
                }
                JsonObject data = new JsonObject();
                data.add("fieldData", fieldData);
                data.add("versionNo", sent.get("versionNo"));
                data.add("templateId", sent.get("templateId"));
                answers.add(data);
            }
            return BackendStandIn.Reply.json(answers);
        });

        backend.on("POST", ROOT + "/data/save", request -> {
            JsonObject sent = request.json();
            if (store.get("propertyTemplates", sent.get("templateId").getAsString()) == null) {
                return BackendStandIn.Reply.error(404, "404", "No such template");
            }
            store.put("templateAnswers", sent.get("templateId").getAsString() + "/" + sent.get("propertyId").getAsString(), sent);
            return BackendStandIn.Reply.empty(200);
        });
    }

    private static void seed(Store store) {
        JsonObject survey = template("t-survey-1", "SURVEY", Seed.PROPERTY_ID, "Handover Experience Survey");
        JsonArray fields = new JsonArray();
        fields.add(field("f-rating", "How was your key collection?", "hep_rating", true, null, 5));
        fields.add(field("f-liked", "What did you like?", "hep_select", false, new String[]{"Staff", "Speed", "Venue"}, null));
        fields.add(field("f-comment", "Tell us more", "hep_longtext", false, null, null));
        survey.add("fields", fields);
        store.put("propertyTemplates", "t-survey-1", survey);

        JsonObject eform = template("t-eform-1", "EFORM", Seed.PROPERTY_ID, "Change of Mailing Address");
        JsonArray eformFields = new JsonArray();
        eformFields.add(field("f-address", "New mailing address", "hep_text", true, null, null));
        eformFields.add(field("f-postal", "Postal code", "hep_tel", true, null, null));
        eformFields.add(field("f-sign", "Signature", "hep_sign", true, null, null));
        eform.add("fields", eformFields);
        store.put("propertyTemplates", "t-eform-1", eform);
    }

    private static JsonObject template(String id, String type, String propertyId, String name) {
        JsonObject template = new JsonObject();
        template.addProperty("templateId", id);
        template.addProperty("type", type);
        template.addProperty("formType", type);
        template.addProperty("propertyId", propertyId);
        template.addProperty("name", name);
        template.addProperty("versionNo", 1);
        template.addProperty("status", "PUBLISHED");
        template.addProperty("publishEndDate", "2030-12-31T23:59:59");
        return template;
    }

    private static JsonObject field(String id, String label, String type, boolean required, String[] options, Integer total) {
        JsonObject props = new JsonObject();
        props.addProperty("label", label);
        props.addProperty("type", type);
        if (options != null) {
            JsonArray list = new JsonArray();
            for (String option : options) {
                list.add(option);
            }
            props.add("options", list);
        }
        if (total != null) {
            props.addProperty("total", total);
        }
        JsonObject field = new JsonObject();
        field.addProperty("id", id);
        field.addProperty("name", id);
        field.add("props", props);
        field.addProperty("required", required);
        return field;
    }
}
