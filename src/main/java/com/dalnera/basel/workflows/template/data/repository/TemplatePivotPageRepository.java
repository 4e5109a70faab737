package com.dalnera.basel.workflows.template.data.repository;

import X.ApiRequestBuilder;
import X.IntegerConstants;
import X.ParserConfig;
import X.PivotPageFlow;
import X.SessionParserContext;
import X.TemplatePivotStreamParser;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;
import com.dalnera.common.session.UserSession;

/** The reels made with one template, fetched as a stream. */
public class TemplatePivotPageRepository extends ReelsRepository {
    public final String templateId;

    public TemplatePivotPageRepository(UserSession userSession, String templateId) {
        super(userSession);
        this.templateId = templateId;
    }

    /** The template's pivot page stream from the cursor (null for the first page). */
    public PivotPageFlow streamPivotPage(String cursor) {
        ApiRequestBuilder builder = new ApiRequestBuilder(userSession, 0, 0, false);
        builder.setMethod(IntegerConstants.REQUEST_METHOD);
        builder.path = "clips/template_pivot_stream/";
        builder.primaryParser = new ParserConfig(TemplatePivotStreamParser.INSTANCE,
                new SessionParserContext(userSession), null, 0, false, true);
        builder.addParam("template_id", templateId);
        if (cursor != null) {
            builder.addParam("max_id", cursor);
        }
        return new PivotPageFlow(builder.build());
    }
}
